package com.talterel.map.cn.coupon.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The QR scanner of the coupon screen: the library's capture screen, held in portrait by its
 * manifest entry. The scanned text goes back to CouponViewActivity as the library's result.
 */
public class CouponScannerActivity extends CaptureActivity {
}
