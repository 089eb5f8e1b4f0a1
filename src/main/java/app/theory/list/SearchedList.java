/*
 * Holds a search query together with the list of results found for it. Both fields are final and
 * set only in the constructor; toString prints them both.
 */
package app.theory.list;

import java.util.List;

public final class SearchedList {
    public final String searchQuery;
    public final List searchedList;

    public SearchedList(String searchQuery, List searchedList) {
        this.searchQuery = searchQuery;
        this.searchedList = searchedList;
    }

    public boolean equals(Object obj) {
        return false;
    }

    public int hashCode() {
        return kotlin.random.Random.Default.nextInt();
    }

    public String toString() {
        return "SearchedList(searchQuery=" + this.searchQuery + ", searchedList=" + this.searchedList + ")";
    }
}
