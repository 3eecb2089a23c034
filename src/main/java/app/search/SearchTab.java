package app.search;

/**
 * The tabs of the search screen, in the order the screen lists them. Each tab's test tag is built
 * from its lower-cased name ("search_tab_chats").
 */
public enum SearchTab {
    ALL,
    CHATS,
    MESSAGES
}
