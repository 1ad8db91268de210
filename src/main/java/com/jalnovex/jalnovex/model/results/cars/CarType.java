/*
 * Holds a car type's name and large image reference, read by Jackson from name and large_image;
 * both stay null when their keys are absent.
 */
package com.jalnovex.jalnovex.model.results.cars;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The example model of a car category ("Fiat 500") and its picture.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CarType implements Serializable {

    @JsonProperty("name")
    private String name;

    @JsonProperty("large_image")
    private String largeImage;

    public String getName() {
        return name;
    }

    public String getLargeImage() {
        return largeImage;
    }
}
