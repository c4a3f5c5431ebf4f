package com.jalvino.app.data;

/**
 * Carrier for third-party payment parameters; every field, amounts and timestamp included, is a
 * public String with no parsing or checks.
 */
public class ThirdPayInfo {
    public String product_id; //商品id
    public String order_id; //订单id
    public String partner_id; //支付提供方商家id
    public String prepay_id; //预支付id
    public String pay_sign; //支付签名
    public String nonce_str; //随机字符串
    public String timestamp; //时间戳
    public String package_value; //支付包
    public String biz_type; //业务标识
    public String check_page_url;
    public String callback_url;
    public String merchant_id; //商家id
    public String app_id;//应用id
    public String token;
    public String jump_type;//跳转类型
    public String open_id;
    public String country_code; //国家
    public String currency; //货币类型
    public String language; //语言
    public String total_amount;

    public String google_prod_id;//Google Play商品id

}
