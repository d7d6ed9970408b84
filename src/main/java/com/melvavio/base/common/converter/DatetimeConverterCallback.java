/*
 * Date-time callback whose convert yields null for every value, so ListResultConverter adds no
 * property for it.
 */
package com.melvavio.base.common.converter;

/**
 * 时间转换器(进行时间转换的回调结构)
 */
public class DatetimeConverterCallback extends ConverterCallback {
    
    public DatetimeConverterCallback(String targetPropertyName, String newPropertyName, String propertyJson) {
        super(targetPropertyName, newPropertyName, propertyJson);
    }

    /**
     * 描述: 日期格式转换(回调方法)，当前未实现，始终返回 null
     */
    @Override
    public String convert(Object targetFieldValue) {
        return null;
    }
}
