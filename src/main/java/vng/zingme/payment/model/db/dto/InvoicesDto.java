/*
 * Mutable holder for one invoice: number, time, user, account number, agent, transaction type,
 * amount and a reversal value, plus a list of item rows attached through setItems. The
 * constructors fill different fields, so the one used decides which fields start null.
 */
package vng.zingme.payment.model.db.dto;

import java.math.BigDecimal;
import java.util.List;

public class InvoicesDto{

    private long invoiceNo;
    private java.util.Date time;
    private String userID;

    private java.math.BigDecimal accountNo;
    private String agentID;
    private int txType;
    private double amount;

    private int reversal;

    /**
     * No constructor sets this, so it stays null until setItems is called; the list reference is
     * stored as given.
     */
    private List<ItemsDto> items;

    public List<ItemsDto> getItems() {
        return items;
    }

    public void setItems(List<ItemsDto> items) {
        this.items = items;
    }


    /**
     * Fills every field except items with a neutral value, so the string getters return empty text
     * and the account number is zero; time is the moment of construction.
     */
    public InvoicesDto() {
        this.invoiceNo =  0;
        this.time =  new java.util.Date();
        this.userID =  "";
        this.accountNo =  BigDecimal.valueOf(0);
        this.agentID =  "";
        this.txType = 0;
        this.amount = 0;
        this.reversal = 0;

    }

    /**
     * Sets only the number: time, userID, accountNo and agentID stay null, and the Integer is
     * unboxed, so passing null throws NullPointerException.
     */
    public InvoicesDto(Integer invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public InvoicesDto(Integer invoiceNo, java.util.Date time, String userID, java.math.BigDecimal accountNo, String agentID, int txType, double amount, int reversal) {
        this.invoiceNo = invoiceNo;
        this.time = time;
        this.userID = userID;
        this.accountNo = accountNo;
        this.agentID = agentID;
        this.txType = txType;
        this.amount = amount;
        this.reversal=reversal;

    }

    public long getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(long invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public java.util.Date getTime() {
        return time;
    }

    public void setTime(java.util.Date time) {
        this.time = time;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public java.math.BigDecimal getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(java.math.BigDecimal accountNo) {
        this.accountNo = accountNo;
    }

    public String getAgentID() {
        return agentID;
    }

    public void setAgentID(String agentID) {
        this.agentID = agentID;
    }

    public int getTxType() {
        return txType;
    }

    public void setTxType(int txType) {
        this.txType = txType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getReversal() {
        return reversal;
    }

    public void setReversal(int reversal) {
        this.reversal = reversal;
    }

}
