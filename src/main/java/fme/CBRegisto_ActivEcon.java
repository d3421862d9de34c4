/*
 * Builds the ActivEcon page's fields: 27 amounts from a fixed grid of text fields, plus the
 * justification text area. Edits to the text refresh a character-count label, which Clear also
 * blanks. validar checks every field and gathers the errors into a group.
 */
package fme;

import javax.swing.text.JTextComponent;

/**
 * Página ActivEcon: os 27 montantes (três colunas por nove anos) e a fundamentação "texto".
 */
class CBRegisto_ActivEcon extends CBRegisto {
	Frame_ActivEconomica P;

	CBRegisto_ActivEcon() {
		P = (Frame_ActivEconomica) fmeApp.Paginas.getPage("ActivEcon");
		JTextComponent[] f = {
			P.getJTextField_VendasPSE_p1(), P.getJTextField_Export_p1(), P.getJTextField_ExportProj_p1(),
			P.getJTextField_VendasPSE_0(), P.getJTextField_Export_0(), P.getJTextField_ExportProj_0(),
			P.getJTextField_VendasPSE_1(), P.getJTextField_Export_1(), P.getJTextField_ExportProj_1(),
			P.getJTextField_VendasPSE_2(), P.getJTextField_Export_2(), P.getJTextField_ExportProj_2(),
			P.getJTextField_VendasPSE_3(), P.getJTextField_Export_3(), P.getJTextField_ExportProj_3(),
			P.getJTextField_VendasPSE_4(), P.getJTextField_Export_4(), P.getJTextField_ExportProj_4(),
			P.getJTextField_VendasPSE_5(), P.getJTextField_Export_5(), P.getJTextField_ExportProj_5(),
			P.getJTextField_VendasPSE_6(), P.getJTextField_Export_6(), P.getJTextField_ExportProj_6(),
			P.getJTextField_VendasPSE_7(), P.getJTextField_Export_7(), P.getJTextField_ExportProj_7() };
		String[] colunas = { "Vendas + Prestação de Serviços", "Volume de Negócios Internacional",
			"Exportações" };
		// Fields come three per year, so i % 3 picks the column and i / 3 - 1 the year: i = 0
		// gives "Vendas + Prestação de Serviços - Ano -1", i = 5 gives "Exportações - Ano 0" and i
		// = 26 gives year 7.
		for (int i = 0; i < f.length; i++)
			new CBCampo(this, colunas[i % 3] + " - Ano " + (i / 3 - 1), f[i]);
		new CBCampo(this, "texto", P.jTextArea_Justificacao);
	}

	void on_update(String tag) {
		if (tag.equals("texto"))
			P.jLabel_Justificacao_Count.setText(getByName("texto").v.length() + " caracteres");
	}

	void Clear() {
		super.Clear();
		P.jLabel_Justificacao_Count.setText("");
	}

	/**
	 * Creates a new group with cp appended to its title when err_list is null; otherwise it adds
	 * to the caller's group. An empty amount passes because CFLib.valida accepts empty values, so
	 * only the text is mandatory.
	 */
	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		if (err_list == null) err_list = new CHValid_Grp("Impacto no volume de negócios" + cp);
		for (CBCampo c : campos) {
			if (c.tag.equals("texto")) {
				if (c.v.trim().length() == 0)
					err_list.add_msg(new CHValid_Msg("texto", "Fundamentação e descrição do impacto - %o"));
			} else if (!CFLib.valida(CFLib.VLD_VALOR_0, c.v.trim()))
				err_list.add_msg(new CHValid_Msg(c.tag, c.tag + ": " + c.v + " - Valor inválido"));
		}
		return err_list;
	}
}
