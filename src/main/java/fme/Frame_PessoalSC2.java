package fme;

import javax.swing.JScrollPane;

/**
 * Página do pessoal técnico externo: a lista, os custos calculados por atividade e o total.
 */
public class Frame_PessoalSC2 extends Frame_Tecnicos2 {
	private static final long serialVersionUID = 1L;

	public Frame_PessoalSC2() {
		super("PESSOAL TÉCNICO EXTERNO");
	}

	public JTable_Tip getJTable_QInv3() {
		return getJTable_QInv2();
	}

	public JScrollPane getJScrollPane_QInv3() {
		return getJScrollPane_QInv2();
	}

	public void clear_page() {
		CBData.PessoalSC2.Clear();
		CBData.custos_pessoal(true);
	}
}
