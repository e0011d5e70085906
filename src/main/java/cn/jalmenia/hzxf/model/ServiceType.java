package cn.jalmenia.hzxf.model;

import cn.jalmenia.hzxf.json.JsonNode;

/**
 * 服务类型和它的子类型
 */
public class ServiceType {
    private String uuid;
    private String name;
    private JsonNode subTypes;

    public ServiceType(String uuid, String name, JsonNode subTypes) {
        this.uuid = uuid;
        this.name = name;
        this.subTypes = subTypes;
    }

    public String getName() {
        return name;
    }

    public JsonNode getSubTypes() {
        return subTypes;
    }
}
