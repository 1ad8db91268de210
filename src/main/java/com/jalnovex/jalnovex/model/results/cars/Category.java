package com.jalnovex.jalnovex.model.results.cars;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The rental category of a car ("Mini", "Compact", ...) with its example model.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Category implements Serializable {

    @JsonProperty("name")
    private String name;

    @JsonProperty("car_type")
    private CarType carType;

    public String getName() {
        return name;
    }

    public CarType getCarType() {
        return carType;
    }
}
