/*
 * Amount cells for city red packets, fed through Red_Adapter.setBase; the constructor sets
 * item_int to -1.
 */
package dovk.skill.www.view.adapter;

import dovk.skill.www.bean.SendRedBean;

import java.util.List;

/**
 * 同城红包金额格子，开始时不选
 */
public class City_Red_Adapter extends Red_Adapter {

    public City_Red_Adapter() {
        item_int = -1;
    }

    public void setCity(List<SendRedBean.ItemBean> city) {
        setBase(city);
    }
}
