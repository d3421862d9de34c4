package fme;

/**
 * Página CurricIDT: "reg_prop_idt", S ou N, se há registos de propriedade intelectual.
 */
class CBRegisto_CurricIDT extends CBRegisto {
	CBRegisto_CurricIDT() {
		Frame_CurricIDT p = (Frame_CurricIDT) fmeApp.Paginas.getPage("CurricIDT");
		new CBCampo(this, "reg_prop_idt", p.getJComboBox_RegPropIDT());
	}
}
