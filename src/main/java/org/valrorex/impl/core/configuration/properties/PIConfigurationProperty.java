package org.valrorex.impl.core.configuration.properties;

/**
 * PIのマッチング対象に使用可能なように変更可能にする特性を提供します。<br/>
 * @see XMLConfigurationProperty
 */
public class PIConfigurationProperty implements XMLConfigurationProperty {

    private String[] selectees;
    /**
     * The same string ValrorexXMLConfiguration registers, so an instance can be stored under
     * that key.
     */
    public static final String KEY = "http://www.valrorex.org/properties/pi_selector";

    /**
     * コンストラクタです。
     * @param selectees 対象名
     */
    public PIConfigurationProperty(final String[] selectees) {
        // The array is kept as given. A null array makes contains throw NullPointerException.
        this.selectees = selectees;
    }

    // -----
    // abstract methods overriders...
    // -----

    /**
     * {@inheritDoc}
     */
    @Override
    public String getKey() {
        return KEY;
    }

    // -----
    // Our methods...
    // -----

    /**
     * 対象名を返します。
     * @return 対象名
     */
    public String[] getSelectees() {
        return selectees;
    }

    /**
     * 指定された名前が対象名に含まれるかを返します。
     * @param target 名前
     * @return 含まれる場合はtrue
     */
    public boolean contains(String target) {
        // Scans from the last element down to index 0. An empty array gives false, and a null
        // element throws NullPointerException.
        for (int i = selectees.length - 1; i != -1 ; i--) {
            if (selectees[i].equals(target)) {
                return true;
            }
        }
        return false;
    }
}
