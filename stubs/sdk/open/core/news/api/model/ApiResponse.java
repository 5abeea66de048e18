// Stand-in for the Bytedance DP content SDK (shaded network layer): response type.
package sdk.open.core.news.api.model;

public class ApiResponse {
}
