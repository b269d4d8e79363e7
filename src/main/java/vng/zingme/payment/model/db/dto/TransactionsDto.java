/*
 * Plain mutable bean that carries one transaction's values into TransactionsDao.saveTranx, which
 * writes them to transactions or, when its flag is true, to transactionLogs. Nothing is checked
 * here; the tests show saveTranx itself returns -1 when txID is null.
 */
package vng.zingme.payment.model.db.dto;

/**
 * The values of one transaction that TransactionsDao.saveTranx stores; responseCode goes into
 * the approvalCode column.
 */
public class TransactionsDto {

    /**
     * Identifies the row: saving the same txID twice keeps one row and still returns 1.
     */
    private String txID;
    private String chargeNo;
    private String responseCode;
    /**
     * userID and accountNo both narrow statements and totals: in the tests a row on account B for
     * the same user and day is left out of account A's figures.
     */
    private String userID;
    private String accountNo;
    /**
     * Left at 0.0 when unset; getTotals sums it, so amounts 1, 2 and 4 in one period give 7.0.
     */
    private double amount;
    private double currentBalance;
    /**
     * A date text such as 2026-12-01; a period includes both its end days, so 2026-12-31 falls in
     * December and 2027-01-01 does not.
     */
    private String txTime;
    private String raccountNo;
    private String ruserID;
    private String agentID;
    private String orderNo;
    /**
     * Looked up in tx_type for the statement's name column; a value with no tx_type row drops the
     * transaction from getStatements but still counts in getTotals.
     */
    private String tti;
    private String items;
    private String prices;
    private String quantities;
    private String itemNames;
    private String description;

    public String getTxID() {
        return txID;
    }

    public void setTxID(String txID) {
        this.txID = txID;
    }

    public String getChargeNo() {
        return chargeNo;
    }

    public void setChargeNo(String chargeNo) {
        this.chargeNo = chargeNo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getTxTime() {
        return txTime;
    }

    public void setTxTime(String txTime) {
        this.txTime = txTime;
    }

    public String getRaccountNo() {
        return raccountNo;
    }

    public void setRaccountNo(String raccountNo) {
        this.raccountNo = raccountNo;
    }

    public String getRuserID() {
        return ruserID;
    }

    public void setRuserID(String ruserID) {
        this.ruserID = ruserID;
    }

    public String getAgentID() {
        return agentID;
    }

    public void setAgentID(String agentID) {
        this.agentID = agentID;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTti() {
        return tti;
    }

    public void setTti(String tti) {
        this.tti = tti;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public String getQuantities() {
        return quantities;
    }

    public void setQuantities(String quantities) {
        this.quantities = quantities;
    }

    public String getItemNames() {
        return itemNames;
    }

    public void setItemNames(String itemNames) {
        this.itemNames = itemNames;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
