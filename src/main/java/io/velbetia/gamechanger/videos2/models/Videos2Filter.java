/*
 * Pairs a filter's display name, such as "Season" or "Teams" from getVideoFilters, with its items,
 * holding the list reference as passed.
 */
package io.velbetia.gamechanger.videos2.models;

import java.util.List;

public class Videos2Filter {

    private String name;
    private List<FilterItem> filterItemList;

    public Videos2Filter(String name, List<FilterItem> filterItemList) {
        this.name = name;
        this.filterItemList = filterItemList;
    }

    public String getName() {
        return name;
    }

    public List<FilterItem> getFilterItemList() {
        return filterItemList;
    }
}
