/*
 * Date-time callback: convert formats a java.util.Date value with the pattern given in its JSON
 * settings under "pattern", or yyyy-MM-dd HH:mm:ss when none is given; any other value yields null,
 * so ListResultConverter adds no property for it.
 */
package com.melvavio.base.common.converter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间转换器(进行时间转换的回调结构)
 */
public class DatetimeConverterCallback extends ConverterCallback {
    
    /** 默认时间格式 */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    
    public DatetimeConverterCallback(String targetPropertyName, String newPropertyName, String propertyJson) {
        super(targetPropertyName, newPropertyName, propertyJson);
    }

    /**
     * 描述: 日期格式转换(回调方法)，按属性 pattern 格式化日期，非日期值返回 null
     */
    @Override
    public String convert(Object targetFieldValue) {
        if (!(targetFieldValue instanceof Date)) {
            return null;
        }
        Object pattern = getPropertyMap().get("pattern");
        return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern.toString()).format((Date) targetFieldValue);
    }
}
