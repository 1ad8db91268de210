package com.jalnovex.jalnovex.model.results.flights;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A flight partner: its name, its order weight (a larger o sorts first at equal price) and the data
 * of its searches, keyed by the reference that the offers carry.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Partner implements Serializable {

    @JsonProperty("name")
    private String name = "";

    @JsonProperty("o")
    private Integer o = 0;

    @JsonProperty("search_data")
    private HashMap<String, PartnerSearchData> searchDataMap = new HashMap<>();

    public String getName() {
        return name;
    }

    public Integer getO() {
        return o;
    }

    public HashMap<String, PartnerSearchData> getSearchDataMap() {
        return searchDataMap;
    }

    @Override
    public String toString() {
        return "Partner{name='" + name + "', o=" + o + '}';
    }
}
