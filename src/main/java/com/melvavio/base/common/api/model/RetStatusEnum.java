package com.melvavio.base.common.api.model;

/**
 * 业务状态枚举信息
 */
public enum RetStatusEnum {

    /** 成功*/
    SUCCESS,

    /** 失败*/
    FAIL,

    /** 处理中*/
    PROCESS;
}
