/*
 * Holds one constant, a name string for the contract-signing domain.
 */
package com.sysaza.zqsignlibrary.app;

public interface SysazaConstans {

    /**
     * 合同签署域名
     */
    String CONTRACT_SIGN_DOMAIN_NAME = "contract_sign";
}
