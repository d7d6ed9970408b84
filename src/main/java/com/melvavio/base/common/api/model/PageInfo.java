/*
 * Carries paging input and output for MyBatis queries: as a RowBounds it holds offset and limit,
 * which setLimit and setCurrent recompute from page number and page size, while setTotalRecord
 * derives totalPage; data and needCount are simply held for callers.
 */
package com.melvavio.base.common.api.model;

import com.melvavio.base.common.util.ClassUtils;

import java.util.List;

import org.apache.ibatis.session.RowBounds;

/**
 * 分页信息类
 */
public class PageInfo<T> extends RowBounds {
    
    /**
     * Page size given by the constructors that take none; only the two-argument constructor starts
     * past offset 0, at the offset of its page.
     */
    private static int DEFAULT_COUNT = 20;

    //总页数
    private Integer totalPage = 1;

    //总条数
    private Integer totalRecord;

    //是否需要进行总记录数的查询
    private boolean needCount = true;

    //返回的数据
    private List<T> data;

    //当前页码
    private Integer current = 1;
    
    public PageInfo() {
        super(0, DEFAULT_COUNT);
    }

    public PageInfo(boolean needCount) {
        this();
        this.needCount = needCount;
    }

    public PageInfo(Integer limit) {
        this();
        ClassUtils.setFieldValue(this, "limit", limit);
    }

    /**
     * 构造方法
     * @param limit 每页行数
     * @param current 当前页
     */
    public PageInfo(Integer limit, Integer current) {
        this(limit);
        this.setCurrent(current);
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public Integer getTotalRecord() {
        return totalRecord;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> records) {
        this.data = records;
    }

    public void setTotalPage(Integer totalPage){
        this.totalPage = totalPage;
    }

    public void setLimit(Integer limit){
        // RowBounds 的 limit/offset 字段不可直接修改，通过反射设置
        ClassUtils.setFieldValue(this, "limit", limit);
        // Page 3 at limit 20 gives offset 2*20=40, and page 1 gives 0; whichever of setLimit and
        // setCurrent runs last recomputes offset from both values.
        ClassUtils.setFieldValue(this, "offset", current > 1 ? (current-1) * limit : 0);
    }

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
        ClassUtils.setFieldValue(this, "offset", current > 1 ? (current-1) * this.getLimit() : 0);
    }
    
    public void setTotalRecord(Integer totalRecord) {
        this.totalRecord = totalRecord;

        // Ceiling division: 45 records at limit 20 gives 45/20+1=3 pages, while 40 gives exactly
        // 2; a limit of 0 throws ArithmeticException.
        this.setTotalPage(totalRecord%this.getLimit()==0?totalRecord/this.getLimit():totalRecord/this.getLimit()+1);

    }

    public boolean isNeedCount() {
        return needCount;
    }

    public void setNeedCount(boolean needCount) {
        this.needCount = needCount;
    }
}
