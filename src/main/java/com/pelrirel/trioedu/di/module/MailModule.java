/*
 * Binds MailContract.Model to MailModel in Dagger.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.MailContract;
import com.pelrirel.trioedu.mvp.model.MailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger creates no instance of this abstract class, and MailModel must be injectable.
 */
@Module
public abstract class MailModule {

    /**
     * Dagger supplies MailModel wherever MailContract.Model is injected.
     */
    @Binds
    abstract MailContract.Model bindMailModel(MailModel model);

}
