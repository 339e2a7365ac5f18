package com.calverex.smart.android.network;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The params of one API call: its name and version, the post data, the group id (absent unless
 * set) and whether the call needs a session.
 */
public class ThingApiParams {
    private final String apiName;
    private final String version;
    private final Map<String, Object> postData = new LinkedHashMap<>();
    private Long gid;
    private boolean sessionRequire;

    public ThingApiParams(String apiName, String version) {
        this.apiName = apiName;
        this.version = version;
    }

    public String getApiName() {
        return apiName;
    }

    public String getVersion() {
        return version;
    }

    public Map<String, Object> getPostData() {
        return postData;
    }

    public void putPostData(String key, Object value) {
        postData.put(key, value);
    }

    public Long getGid() {
        return gid;
    }

    public void setGid(Long gid) {
        this.gid = gid;
    }

    public boolean isSessionRequire() {
        return sessionRequire;
    }

    public void setSessionRequire(boolean sessionRequire) {
        this.sessionRequire = sessionRequire;
    }
}
