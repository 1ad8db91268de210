package com.jalnovex.jalnovex.model.results.cars;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A car rental partner: its name and its order weight (a larger o sorts first at equal price).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Partner implements Serializable {

    @JsonProperty("name")
    private String name = "";

    @JsonProperty("o")
    private Integer o = 0;

    public String getName() {
        return name;
    }

    public Integer getO() {
        return o;
    }

    public Partner copy() {
        Partner partner = new Partner();
        partner.name = name;
        partner.o = o;
        return partner;
    }
}
