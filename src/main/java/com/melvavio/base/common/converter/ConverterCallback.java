/*
 * Base for the callbacks ListResultConverter applies to each item map: a callback reads the value
 * under its target name, and a non-blank string returned by the subclass's convert is stored under
 * the new name.
 */
package com.melvavio.base.common.converter;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

/**
 * 结果转换回调抽象类
 */
public abstract class ConverterCallback {
    
    /**
     * 目标属性新代码
     */
    private String newPropertyName;
    
    /**
     * 目标属性 
     */
    private String targetPropertyName;
    
    /**
     * 属性
     */
    private Map<String,Object> propertyMap = new HashMap<>() ;
    
    /**
     * 转换抽象方法
     * @param targetFieldValue 目标属性的值
     * @return 转换后的字符串
     */
    public abstract String  convert(Object targetFieldValue);
    
    /**
     * 构造方法
     * @param targetPropertyName  目标转换属性的名称
     * @param newPropertyName     新属性的名称
     * @param propertyJson        属性信息（json）格式
     */
    public ConverterCallback(String targetPropertyName, String newPropertyName, String propertyJson) {
        this.targetPropertyName = targetPropertyName;
        this.newPropertyName = newPropertyName;
        if (propertyJson != null) {
            // Settings given as a JSON object are parsed with fastjson and merged into
            // propertyMap; null leaves the map empty, and text that is not valid JSON makes
            // construction fail.
            this.propertyMap.putAll(JSON.parseObject(propertyJson));
        }
    }

    public String getNewPropertyName() {
        return newPropertyName;
    }

    public void setNewPropertyName(String newPropertyName) {
        this.newPropertyName = newPropertyName;
    }

    public Map<String, Object> getPropertyMap() {
        return propertyMap;
    }

    public String getTargetPropertyName() {
        return targetPropertyName;
    }

    public void setTargetPropertyName(String targetPropertyName) {
        this.targetPropertyName = targetPropertyName;
    }

}
