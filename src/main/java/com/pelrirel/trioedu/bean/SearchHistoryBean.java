package com.pelrirel.trioedu.bean;

/**
 * @desc：搜索的历史记录
 */
public class SearchHistoryBean {
}
