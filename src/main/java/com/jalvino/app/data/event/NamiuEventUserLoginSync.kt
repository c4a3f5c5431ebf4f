package com.jalvino.app.data.event

import com.jalvino.http.model.CommonLoginData
import com.jalvino.http.rsp.CommonRsp

/** The account login page's answer, handed to the login screen. */
class NamiuEventUserLoginSync(val resp: CommonRsp<CommonLoginData>)
