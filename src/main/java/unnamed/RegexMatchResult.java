/*
 * Wraps one regex match over an input. It gives lazy access to the match's groups and steps to the
 * following match.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;

public final class RegexMatchResult implements ItemsHolder {
    public final Matcher matcher;
    public final CharSequence input;
    public GroupList items;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.matcher = matcher;
        this.input = input;
    }

    @Override
    public final List items() {
        // The group list is built on the first call and then cached for later calls.
        if (this.items == null) {
            this.items = new GroupList(this);
        }
        GroupList list = this.items;
        Intrinsics.checkNotNull(list);
        return list;
    }

    @Override
    public final RegexMatchResult next() {
        // An empty match advances one character so the next search cannot return the same empty
        // match. For example, an empty match at 4 searches from 5.
        int end = this.matcher.end() + (this.matcher.end() == this.matcher.start() ? 1 : 0);
        CharSequence charSequence = this.input;
        // Searching from past the end of input finds nothing, so null ends the iteration.
        if (end > charSequence.length()) {
            return null;
        }
        // Uses a fresh matcher over the same input. find(end) resets it and searches from end.
        Matcher matcher = this.matcher.pattern().matcher(charSequence);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        return matcher.find(end) ? new RegexMatchResult(matcher, charSequence) : null;
    }
}
