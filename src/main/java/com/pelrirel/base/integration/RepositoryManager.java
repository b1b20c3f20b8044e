/*
 * Builds one OkHttp client and one Retrofit instance, and hands the Model layer Retrofit service
 * proxies, caching one proxy per interface. Each request passes two interceptors in the order they
 * were added. DomainInterceptor first strips the Domain-Name header and, for the contract value,
 * moves the request onto the contract address. TokenInterceptor then adds the stored token. Both
 * addresses come from system properties and are normalised to end in a slash. Retrofit's address
 * is read once in the constructor, while DomainInterceptor rereads both properties on every
 * request.
 */
package com.pelrirel.base.integration;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelrirel.base.utils.Preconditions;
import com.telrero.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求层：一个 OkHttp + Retrofit（Gson 转换、RxJava2 适配），按接口类缓存 service。
 * <ul>
 * <li>服务地址为设置项：系统属性 {@code trioedu.api}，默认 {@link #DEFAULT_BASE_URL}</li>
 * <li>每个请求带上 SP 中的 {@code token}（"bearer ..."）作为 {@code Authorization} 头</li>
 * <li>带 {@code Domain-Name: contract_sign} 头的请求改发到签约服务地址（系统属性
 * {@code trioedu.contract}，默认与服务地址相同）</li>
 * </ul>
 */
public class RepositoryManager implements IRepositoryManager {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765/";
    public static final String PROPERTY_BASE_URL = "trioedu.api";
    public static final String PROPERTY_CONTRACT_URL = "trioedu.contract";
    /**
     * Header that a Retrofit method can set to choose another address; it is stripped before the
     * request is sent.
     */
    public static final String DOMAIN_NAME_HEADER = "Domain-Name";
    public static final String DOMAIN_CONTRACT_SIGN = "contract_sign";

    private final Application mApplication;
    private final Gson mGson;
    private final OkHttpClient mOkHttpClient;
    private final Retrofit mRetrofit;
    /**
     * Keyed by the interface's canonical name and guarded by this object's lock through the
     * synchronized methods.
     */
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(@NonNull Application application, @NonNull Gson gson) {
        this.mApplication = application;
        this.mGson = gson;
        // Application interceptors run in the order added, so the token is attached after any
        // rerouting and also goes to the contract address.
        this.mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new DomainInterceptor())
                .addInterceptor(new TokenInterceptor())
                .build();
        // Retrofit requires a base URL ending in a slash, which getBaseUrl guarantees. The address
        // is fixed here, so a later property change does not move ordinary requests.
        this.mRetrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * A Gson with default settings; the constructor takes whichever Gson the caller passes for
     * converting bodies.
     */
    public static Gson createGson() {
        return new GsonBuilder().create();
    }

    /**
     * 服务地址（以 / 结尾）
     */
    public static String getBaseUrl() {
        return withSlash(System.getProperty(PROPERTY_BASE_URL, DEFAULT_BASE_URL));
    }

    /**
     * 签约服务地址（以 / 结尾），未设置时与服务地址相同
     */
    public static String getContractUrl() {
        // The default is the already normalised base URL, so with no contract property both
        // addresses are equal and rerouting keeps requests on the same address.
        return withSlash(System.getProperty(PROPERTY_CONTRACT_URL, getBaseUrl()));
    }

    /**
     * Trims the value and adds a trailing slash only when it is missing: " .../api " becomes
     * ".../api/", while ".../api/" is kept.
     */
    private static String withSlash(String url) {
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Preconditions.checkNotNull(service, "service == null");
        Object retrofitService = mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            // Retrofit builds a new proxy on each create call. The cache keeps one proxy per
            // interface, and the synchronized method stops two threads from creating two.
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        return (T) retrofitService;
    }

    @Override
    public synchronized void clearAllCache() {
        // The next obtainRetrofitService call for any interface makes a new proxy from the same
        // Retrofit.
        mRetrofitServiceCache.clear();
    }

    @NonNull
    @Override
    public Context getContext() {
        return mApplication;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    public Gson getGson() {
        return mGson;
    }

    /**
     * 把 SP 里的 token 放进 Authorization 头（请求自己已带时不覆盖）
     */
    static final class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws java.io.IOException {
            Request request = chain.request();
            // Read from SharedPreferences on every request, so a token saved or cleared later
            // applies without rebuilding the client. The empty default means no header is added.
            String token = SPUtils.getInstance().getString("token", "");
            if (!TextUtils.isEmpty(token) && request.header("Authorization") == null) {
                request = request.newBuilder().header("Authorization", token).build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * 按 Domain-Name 头切换服务地址：请求相对服务地址的路径接到签约服务地址后面
     */
    static final class DomainInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws java.io.IOException {
            Request request = chain.request();
            String domain = request.header(DOMAIN_NAME_HEADER);
            if (domain == null) {
                return chain.proceed(request);
            }
            // The header is removed whatever its value, so it never reaches the server; only the
            // contract value changes the address.
            Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME_HEADER);
            if (DOMAIN_CONTRACT_SIGN.equals(domain)) {
                HttpUrl target = HttpUrl.get(getContractUrl());
                HttpUrl base = HttpUrl.get(getBaseUrl());
                String url = request.url().toString();
                // Path relative to the base. With a base ending in /api/, a URL ending in
                // /api/user/info?id=1 gives user/info?id=1. A URL outside the base falls back to
                // its encoded path without the leading slash plus any query, so /v2/list?p=2 gives
                // v2/list?p=2.
                String relative = url.startsWith(base.toString()) ? url.substring(base.toString().length())
                        : request.url().encodedPath().substring(1)
                        + (request.url().encodedQuery() != null ? "?" + request.url().encodedQuery() : "");
                // Resolving against a contract address that ends in /sign/ turns user/info?id=1
                // into /sign/user/info?id=1 on the contract host.
                HttpUrl resolved = target.resolve(relative);
                // resolve returns null when no valid URL results; the request then keeps its
                // original URL, minus the header.
                if (resolved != null) {
                    builder.url(resolved);
                }
            }
            return chain.proceed(builder.build());
        }
    }
}
