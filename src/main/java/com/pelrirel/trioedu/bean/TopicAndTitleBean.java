/*
 * Bundles one AnswerTopicBean with a list of TopicTitleListBean entries in public fields set by
 * the constructor. The list reference is stored as passed, so the bean shares it with the caller.
 */
package com.pelrirel.trioedu.bean;

import java.util.List;

/**
 * 与题的id一一对应的bean
 */
public class TopicAndTitleBean {

    public AnswerTopicBean answerTopicBean;
    public List<TopicTitleListBean> topicTitleListBeans;

    public TopicAndTitleBean(AnswerTopicBean answerTopicBean, List<TopicTitleListBean> topicTitleListBeans) {

        this.answerTopicBean = answerTopicBean;
        this.topicTitleListBeans = topicTitleListBeans;
    }
}
