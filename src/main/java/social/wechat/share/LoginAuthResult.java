/*
 * Carries a WeChat login authorization result and copies it into a string map. Each key gets the
 * prefix "LoginAuthResult_" so the entries stay apart from other keys in the same map.
 */
package social.wechat.share;

import java.util.HashMap;

import app.sdk.social.AuthResult;

/**
 * 微信登录授权返回结果
 */
public class LoginAuthResult extends AuthResult {

	/**
	 * These fields default to empty strings, so toMap puts no null for them unless a caller
	 * assigns one.
	 */
	public String code = "";
	public String state = "";
	public String url = "";
	public String lang = "";
	public String country = "";

	@Override
	public void toMap(HashMap<String, String> map) {
		map.put("LoginAuthResult_retCode", String.valueOf(retCode));
		map.put("LoginAuthResult_reason", reason);
		map.put("LoginAuthResult_code", code);
		map.put("LoginAuthResult_state", state);
		map.put("LoginAuthResult_url", url);
		map.put("LoginAuthResult_lang", lang);
		map.put("LoginAuthResult_country", country);
	}

}
