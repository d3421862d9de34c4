package fme;

import java.util.Vector;

/**
 * Parâmetros da candidatura: o ano de referência "ano_cand", escrito na página do promotor.
 * Quando um campo "ano_" muda, cada tabela ligada recebe on_external_update.
 */
class CBRegisto_Params extends CBRegisto {
	Vector<CBTabela> tabelas = new Vector<CBTabela>();

	CBRegisto_Params() {
		Frame_Promotor p = (Frame_Promotor) fmeApp.Paginas.getPage("Promotor");
		new CBCampo(this, "ano_cand", p.getJTextField_AnoCand());
	}

	void bind_ano_ref_proj_update(CBTabela t) {
		tabelas.add(t);
	}

	void on_update(String tag) {
		if (!tag.startsWith("ano_")) return;
		for (CBTabela t : tabelas) t.on_external_update(tag);
	}
}
