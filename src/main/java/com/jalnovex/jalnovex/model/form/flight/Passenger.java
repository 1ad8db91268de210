package com.jalnovex.jalnovex.model.form.flight;

import java.io.Serializable;

/**
 * How many passengers of one type a search has; types: 0 adults, 1 children, 2 infants.
 */
public class Passenger implements Serializable {

    private int passengerType;
    private int counter;

    public int getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(int passengerType) {
        this.passengerType = passengerType;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }
}
