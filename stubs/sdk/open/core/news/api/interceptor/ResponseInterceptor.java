// Stand-in for the Bytedance DP content SDK (shaded network layer): response interceptor type.
package sdk.open.core.news.api.interceptor;

public interface ResponseInterceptor {
}
