/*
 * Gson-mapped pass that holds its list of instances.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Passe implements Serializable  {

    @SerializedName("instances")
    private List<Instance> instances;

    public List<Instance> getInstances() {
        return instances;
    }

    /**
     * True when instances is null or empty, or when every instance has a null or empty loads list.
     * A single instance with any load makes the result false.
     */
    public boolean isInstancesWithoutLoads() {
        return instances == null ||
                instances.isEmpty() ||
                instances.stream().allMatch(
                        instance -> instance.getLoads() == null || instance.getLoads().isEmpty()
                );
    }
}
