package unnamed;

import java.util.AbstractList;

/**
 * The values of a match's groups, read from its matcher. Index 0 is the whole match, and a group
 * that took no part in the match reads as an empty string.
 */
public final class GroupList extends AbstractList<String> {
    public final RegexMatchResult result;

    public GroupList(RegexMatchResult result) {
        this.result = result;
    }

    @Override
    public int size() {
        return this.result.matcher.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = this.result.matcher.group(index);
        return group != null ? group : "";
    }
}
