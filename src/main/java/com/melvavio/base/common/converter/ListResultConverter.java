/*
 * Turns a collection of beans into property maps: each element is copied into its own HashMap by
 * Commons BeanUtils, and the given callbacks then add derived string entries before the map joins
 * the result in the collection's iteration order.
 */
package com.melvavio.base.common.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 列表数据转化器（将对象集合转化为 List<Map<String, Object>>）
 */
public abstract class ListResultConverter {
    
    /** 日志 */
    private static final Logger logger = LoggerFactory.getLogger(ListResultConverter.class);
    
    /**
     * 描述: 将列表数据轮询并调用回调函数返回后覆值更新
     * @param targetCollection 待转换的对象集合
     * @param callbackArray 转换回调
     * @return 转换后的列表，集合为 null 时返回 null
     */
    public static List<Map<String, Object>> converter(Collection<Object> targetCollection, ConverterCallback [] callbackArray){
        // A null collection gives null, whereas an empty one gives an empty list.
        if (targetCollection == null) {
            logger.warn("the targetCollection is null please check");
            return null;
        }
        
        List<Map<String, Object>> result = new ArrayList<>();
        
        Iterator<Object> it = targetCollection.iterator();
        while(it.hasNext()){
            Map<String, Object> itemMap = new HashMap<>();
            Object item = it.next();
            try {
                // Copy exceptions are logged, not rethrown, so one bad element does not abort the
                // rest; a map left empty drops the element.
                itemMap.putAll(PropertyUtils.describe(item));
            } catch (Exception e) {
                // 复制失败的对象结果为空，下面会被跳过
                logger.warn("the convert item :{} copy properties failed", item, e);
            }
            if (itemMap.isEmpty()) {
                continue; 
            }
            if (callbackArray != null && callbackArray.length > 0) {
                // Callbacks run in array order, so a later one can read a value that an earlier
                // one stored.
                for (ConverterCallback callback : callbackArray ) {
                    Object targetFieldValue = itemMap.get(callback.getTargetPropertyName());
                    // A missing key and a key mapped to null are treated alike: warn and skip this
                    // callback.
                    if (targetFieldValue == null) {
                        logger.warn("the convert item :{} cann't contain the properties[{}]", itemMap, callback.getTargetPropertyName());
                        continue;
                    }
                    String converterString = callback.convert(targetFieldValue);
                    if (null == converterString || converterString.trim().length() <= 0) {
                        continue;
                    }
                    // The new name may equal an existing key, including the target key, whose
                    // value is then replaced.
                    itemMap.put(callback.getNewPropertyName(), converterString);
                }
            }
            result.add(itemMap);
        }
        
        return result ;
    }
}
