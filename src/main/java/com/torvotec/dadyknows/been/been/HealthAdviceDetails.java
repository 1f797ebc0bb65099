/*
 * Serializable holder of two lists, service_time strings and untyped health_inquiry entries.
 */
package com.torvotec.dadyknows.been.been;

import java.io.Serializable;
import java.util.ArrayList;

public class HealthAdviceDetails implements Serializable{

    ArrayList<String> service_time;
    /**
     * Elements are plain Object, so callers cast them, and serialising this object needs each
     * element to be Serializable.
     */
    ArrayList<Object> health_inquiry;

    public ArrayList<String> getService_time() {
        return service_time;
    }

    public void setService_time(ArrayList<String> service_time) {
        this.service_time = service_time;
    }

    public ArrayList<Object> getHealth_inquiry() {
        return health_inquiry;
    }

    public void setHealth_inquiry(ArrayList<Object> health_inquiry) {
        this.health_inquiry = health_inquiry;
    }
}
