package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat SDK's request, WeChat's call to the app. */
public class BaseReq {
}
