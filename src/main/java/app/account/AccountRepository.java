package app.account;

/**
 * The accounts' search side as the component graph hands it on (AccountStore, to the search
 * screen's view model). The program calls it through no member of its own.
 */
public interface AccountRepository {
}
