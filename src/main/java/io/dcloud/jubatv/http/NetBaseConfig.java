/*
 * Fixed addresses for the network layer: BaseApiModule tries NET_URL_ITEM in order for the
 * Retrofit base URL, and ApplicationInterceptor reads SERVER_VERSION and CUSTOMER_TEST.
 */
package io.dcloud.jubatv.http;

/**
 * 配置不同环境的网络请求地址
 */
public interface NetBaseConfig {

    /*
        线上正式url
     */
    String CUSTOMER_BASE_URL = "pim.service.example:2346";
    String CUSTOMER_URL = "ws://pim.service.example:2346";       //消息推送ws地址



    String SERVER_VERSION = "v1";
    /**
     * Its scheme, host and port replace the request's own when the baseurl header is "Customer".
     */
    String CUSTOMER_TEST = "http://pim.service.example:8220";


    /*
        线上网络地址
     */
    String[] NET_URL_ITEM = {
            "https://pal.mirror-a.example:7771",
            "https://pal.mirror-b.example:7771",
    };
}
