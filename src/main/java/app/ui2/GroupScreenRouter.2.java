// Piece of GroupScreenRouter.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
         case 0:
            changed = ComposerUtils.cacheKey(1);
            ChatScreens.InfoText(this.label, composer, changed);
            break;
         case 1:
            changed = ComposerUtils.cacheKey(1);
            GroupUtils.EmptyGroupsState(this.label, composer, changed);
            break;
         case 2:
            changed = ComposerUtils.cacheKey(1);
            AppUtils.NoticesSection(this.label, composer, changed);
            break;
         // Kinds 2 and 3 render the same notices section.
         case 3:
            changed = ComposerUtils.cacheKey(1);
            AppUtils.NoticesSection(this.label, composer, changed);
            break;
// ----
