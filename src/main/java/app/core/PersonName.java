/*
 * Mutable holder for first, middle and last names, with public fields that may be null and plain
 * getters and setters.
 */
package app.core;

public class PersonName {

    public PersonName() {
    }

    public PersonName(String first, String middle, String last) {
        this.first = first;
        this.middle = middle;
        this.last = last;
    }

    public String first;
    public String last;
    public String middle;

    public String getLast() {
        return last;
    }

    public String getMiddle() {
        return middle;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    @Override
    public String toString() {
        // Joins the non-null, non-empty parts in first, middle, last order; e.g. "Ann", "" and
        // "Lee" give "Ann Lee", and all-empty parts give "".
        StringBuilder sb = new StringBuilder();
        for (String part : new String[] {first, middle, last}) {
            if (part != null && !part.isEmpty()) {
                // A space goes only before the second and later kept parts, so there is never a
                // leading, trailing or doubled space.
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
