/*
 * Immutable pair of two non-null strings with value equality. Two pairs are equal only when both
 * parts match. The hash is that of the concatenated text, so equal pairs always hash alike.
 */
package ads.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StringPair {
    @NonNull
    public final String first;
    @NonNull
    public final String second;

    public StringPair(@NonNull String first, @NonNull String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StringPair)) {
            return false;
        }
        StringPair other = (StringPair)object;
        return this.first.equals(other.first) && this.second.equals(other.second);
    }

    @Override
    public final int hashCode() {
        // Example: ("ab","c") and ("a","bc") both hash as "abc" but are not equal, which hashing
        // allows.
        String firstText = String.valueOf(this.first);
        String secondText = String.valueOf(this.second);
        int length = secondText.length();
        // With an empty second string the hash equals that of the first string alone.
        String combined = length != 0 ? firstText.concat(secondText) : new String(firstText);
        return combined.hashCode();
    }
}
