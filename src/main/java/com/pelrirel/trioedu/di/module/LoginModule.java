/*
 * Maps LoginContract.Model to LoginModel for Dagger.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.LoginContract;
import com.pelrirel.trioedu.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger never creates this abstract class, and LoginModel must have its own binding.
 */
@Module
public abstract class LoginModule {

    /**
     * Dagger supplies LoginModel wherever LoginContract.Model is injected.
     */
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);

}
