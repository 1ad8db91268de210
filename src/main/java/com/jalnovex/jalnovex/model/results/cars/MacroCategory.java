/*
 * Holds a category group's name and priority as read by Jackson, plus a copy that duplicates both.
 */
package com.jalnovex.jalnovex.model.results.cars;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A group of car categories (small, family, ...); the filters list them by ascending priority.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MacroCategory implements Serializable {

    @JsonProperty("name")
    private String name;

    /**
     * Priority is 0.0 when the key is absent; as a double it keeps fractional orderings such as
     * 1.5.
     */
    @JsonProperty("priority")
    private double priority;

    public String getName() {
        return name;
    }

    public double getPriority() {
        return priority;
    }

    public MacroCategory copy() {
        MacroCategory category = new MacroCategory();
        category.name = name;
        category.priority = priority;
        return category;
    }
}
