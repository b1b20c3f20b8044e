/*
 * Declares the Dagger binding from MessageCenterContract.Model to MessageCenterModel.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.MessageCenterContract;
import com.pelrirel.trioedu.mvp.model.MessageCenterModel;

import dagger.Binds;
import dagger.Module;

/**
 * The class is abstract, so Dagger creates no instance, and MessageCenterModel must be injectable.
 */
@Module
public abstract class MessageCenterModule {

    /**
     * Dagger supplies MessageCenterModel wherever MessageCenterContract.Model is injected.
     */
    @Binds
    abstract MessageCenterContract.Model bindMessageCenterModel(MessageCenterModel model);

}
