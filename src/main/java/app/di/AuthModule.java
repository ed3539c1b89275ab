package app.di;

import a40.d_2;

import android.content.Context;

import auth.AuthManager;
import app.remote.AuthSessionApi;
import app.remote.AuthTokenStore;
import app.network.NetworkFactory;
import app.session2.SessionStore;

import com.google.gson.Gson;
import com.melnenex.domain.repositories.config.ConfigDTO;

import e40.a_2;

import g40.c_2;

import k40.b_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import q40.a0_2;

import x20.z_2;

public abstract class AuthModule {
    /**
     * Built once when the class loads. getModule always returns this same instance.
     */
    private static final a_2 module = b_2.b(false, module -> buildModule((a_2) module), 1, null);

    private static final Unit buildModule(a_2 module) {
        // Auth HTTP client
        c_2 httpAuthNamedQualifier = g40.b_2.b("HttpAuthClientRemote");
        // The client is built from the SessionStore that is looked up without a qualifier.
        Function2<i40.a_2, f40.a_2, z_2> httpAuthBeanDef = (holder, params) -> {
            SessionStore sessionStore = (SessionStore) holder.g(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
            return NetworkFactory.createHttpClient(sessionStore);
        };
        c40.d_2 httpAuthFactory = new c40.d_2(
                new a40.a_2(h40.c_2.e.a(), Reflection.getOrCreateKotlinClass(z_2.class), httpAuthNamedQualifier, httpAuthBeanDef, d_2.Singleton, CollectionsKt.emptyList())
        );
        module.f(httpAuthFactory);
        if (module.e()) {
            module.g(httpAuthFactory);
        }
        new Pair(module, httpAuthFactory);

        // Retrofit Auth
        c_2 retrofitAuthNamedQualifier = g40.b_2.b("RetrofitAuth");
        // Both Retrofit definitions produce a0_2, so only the names "RetrofitAuth" and
        // "RetrofitUser" keep them apart.
        Function2<i40.a_2, f40.a_2, a0_2> retrofitAuthBeanDef =
                (holder, params) -> {
                    // This must stay identical to the name given to the client above. A renamed or
                    // misspelt string no longer points at that client definition.
                    c_2 httpAuthNamedQualifier2 = g40.b_2.b("HttpAuthClientRemote");
                    z_2 httpClient = (z_2) holder.g(Reflection.getOrCreateKotlinClass(z_2.class), httpAuthNamedQualifier2, null);
                    // Gson is not declared in this module. It is looked up by the name "gson".
                    c_2 gsonNamedQualifier = g40.b_2.b("gson");
                    Gson gson = (Gson) holder.g(Reflection.getOrCreateKotlinClass(Gson.class), gsonNamedQualifier, null);
                    return NetworkFactory.createAuthRetrofit(httpClient, gson);
                };
        c40.d_2 retrofitAuthFactory = new c40.d_2(
                new a40.a_2(h40.c_2.e.a(), Reflection.getOrCreateKotlinClass(a0_2.class), retrofitAuthNamedQualifier, retrofitAuthBeanDef, d_2.Singleton, CollectionsKt.emptyList())
        );
        module.f(retrofitAuthFactory);
        if (module.e()) {
            module.g(retrofitAuthFactory);
        }
        new Pair(module, retrofitAuthFactory);

        // Retrofit User
        c_2 retrofitUserNamedQualifier = g40.b_2.b("RetrofitUser");
        Function2<i40.a_2, f40.a_2, a0_2> retrofitUserBeanDef =
                (holder, params) -> {
                    c_2 httpAuthNamedQualifier3 = g40.b_2.b("HttpAuthClientRemote");
                    z_2 httpClient = (z_2) holder.g(Reflection.getOrCreateKotlinClass(z_2.class), httpAuthNamedQualifier3, null);
                    c_2 gsonNamedQualifier2 = g40.b_2.b("gson");
                    Gson gson = (Gson) holder.g(Reflection.getOrCreateKotlinClass(Gson.class), gsonNamedQualifier2, null);
                    // This differs from the "RetrofitAuth" definition only in the factory method
                    // called. The client and Gson are the same.
                    return NetworkFactory.createApiRetrofit(httpClient, gson);
                };
        c40.d_2 retrofitUserFactory = new c40.d_2(
                new a40.a_2(h40.c_2.e.a(), Reflection.getOrCreateKotlinClass(a0_2.class), retrofitUserNamedQualifier, retrofitUserBeanDef, d_2.Singleton, CollectionsKt.emptyList())
        );
        module.f(retrofitUserFactory);
        if (module.e()) {
            module.g(retrofitUserFactory);
        }
        new Pair(module, retrofitUserFactory);

        // Auth session API
        Function2<i40.a_2, f40.a_2, AuthSessionApi> authConfigApiBeanDef = (holder, params) -> {
            Context context = s30.b_2.b(holder);
            c_2 configNamedQualifier = g40.b_2.b("config");
            ConfigDTO config = (ConfigDTO) holder.g(Reflection.getOrCreateKotlinClass(ConfigDTO.class), configNamedQualifier, null);
            AuthTokenStore authTokenStore = (AuthTokenStore) holder.g(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null);
            return new AuthManager(context, config, authTokenStore);
        };
        c40.d_2 authConfigApiFactory = new c40.d_2(
                new a40.a_2(h40.c_2.e.a(), Reflection.getOrCreateKotlinClass(AuthSessionApi.class), null, authConfigApiBeanDef, d_2.Singleton, CollectionsKt.emptyList())
        );
        module.f(authConfigApiFactory);
        if (module.e()) {
            module.g(authConfigApiFactory);
        }
        new Pair(module, authConfigApiFactory);

        // Returns Unit because the lambda passed to b_2.b above uses this method's result as its
        // value.
        return Unit.INSTANCE;
    }

    public static final a_2 getModule() {
        return module;
    }
}
