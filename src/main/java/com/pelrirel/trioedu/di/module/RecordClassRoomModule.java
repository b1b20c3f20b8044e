/*
 * Dagger module that binds RecordClassRoomContract.Model to RecordClassRoomModel, so injecting the
 * contract yields that model.
 */
package com.pelrirel.trioedu.di.module;

import com.pelrirel.trioedu.mvp.contract.RecordClassRoomContract;
import com.pelrirel.trioedu.mvp.model.RecordClassRoomModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecordClassRoomModule {

    @Binds
    abstract RecordClassRoomContract.Model bindRecordClassRoomModel(RecordClassRoomModel model);

}
