/*
 * Pairs a service type name with a JsonNode of its sub-types.
 */
package cn.jalmenia.hzxf.model;

import cn.jalmenia.hzxf.json.JsonNode;

/**
 * 服务类型和它的子类型
 */
public class ServiceType {
    private String name;
    private JsonNode subTypes;

    public ServiceType(String uuid, String name, JsonNode subTypes) {
        this.name = name;
        this.subTypes = subTypes;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the node reference the constructor received; this class never reads into it.
     */
    public JsonNode getSubTypes() {
        return subTypes;
    }
}
