// Stand-in for the Bytedance DP content SDK (shaded network layer): request type.
package sdk.open.core.news.api.model;

public class ApiRequest {
}
