/*
 * Holds one polled search's state for any item type. setData replaces the list and the map
 * together, and the size, emptiness and first-element reads look only at the list.
 */
package com.jalnovex.jalnovex.model.stateful.results;

import com.jalnovex.jalnovex.model.error.ServiceError;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** One snapshot of a polled search: its results in display order (and by id), whether it is complete, or its error. */
public class StatefulResults<T> {

    private String sid;
    private boolean completed;
    private ServiceError error;
    private LinkedHashMap<String, T> dataAsMap = new LinkedHashMap<>();
    private ArrayList<T> data = new ArrayList<>();

    public String getSid() { return sid; }

    public void setSid(String sid) { this.sid = sid; }

    public boolean isCompleted() { return completed; }

    public void setCompleted(boolean completed) { this.completed = completed; }

    public ServiceError getError() { return error; }

    public void setError(ServiceError error) { this.error = error; }

    public ArrayList<T> getData() { return data; }

    public Map<String, T> getDataAsMap() { return dataAsMap; }

    public void setData(LinkedHashMap<String, T> dataAsMap, ArrayList<T> data) {
        // Null arguments become empty collections, so data is never null and getSize, isEmpty and
        // getFirstElement need no check. Nothing checks that the map and the list hold the same
        // items.
        this.dataAsMap = dataAsMap == null ? new LinkedHashMap<>() : dataAsMap;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getSize() { return data.size(); }

    public boolean isEmpty() { return data.isEmpty(); }

    public T getFirstElement() { return data.isEmpty() ? null : data.get(0); }
}
