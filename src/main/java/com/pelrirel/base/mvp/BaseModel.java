/*
 * Model base class that holds the repository manager given at construction and drops that
 * reference when destroyed.
 */
package com.pelrirel.base.mvp;

import com.pelrirel.base.integration.IRepositoryManager;

/**
 * Model 基类：通过 {@link #mRepositoryManager} 取得 Retrofit service
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
