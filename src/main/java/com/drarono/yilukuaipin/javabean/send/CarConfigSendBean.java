/*
 * Request holder for a car configuration query, keyed by car id and terminal type. Unlike its
 * sibling beans, its fields are package-private behind getters and setters.
 */
package com.drarono.yilukuaipin.javabean.send;

public class CarConfigSendBean {
    String carId;
    String terminalType;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
