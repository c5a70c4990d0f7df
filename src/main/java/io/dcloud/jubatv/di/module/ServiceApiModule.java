/*
 * Turns the shared singleton Retrofit into a DataService; the binding is unscoped, so each
 * injection calls retrofit.create again.
 */
package io.dcloud.jubatv.di.module;

import dagger.Provides;

import io.dcloud.jubatv.http.service.DataService;

import retrofit2.Retrofit;

/*
网络请求接口的实例化，统一管理
 */
@dagger.Module
public class ServiceApiModule{


    /*
      提供数据服务
    */
    @Provides
    public DataService provideDataServiceService(Retrofit retrofit) {
        return retrofit.create(DataService.class);
    }


}
