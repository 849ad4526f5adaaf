package com.talterel.map.cn;

/**
 * 데이터 바인딩을 위한 빌드 트리거용 클래스 - 지우면 아니됨
 */
public class DataBindingTriggerClass {

}
