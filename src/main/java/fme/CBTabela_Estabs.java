/*
 * Defines the promoter's establishments table with four editable columns and no rows at start.
 * Column widths are fractions of the scroll pane's width. "participa" is a check column stored as
 * "1" or "", which CTabelas.EstabsF1 filters on as column 3.
 */
package fme;

/**
 * Estabelecimentos do promotor (lidos por CTabelas.EstabsF1): número, nome, concelho e se
 * participa no projeto.
 */
class CBTabela_Estabs extends CBTabela {
	public String getPagina() {
		return "Promotor";
	}

	CBTabela_Estabs() {
		tag = "Estabs";
		Frame_Promotor P = (Frame_Promotor) fmeApp.Paginas.getPage("Promotor");
		started = true;
		cols = new CHTabColModel[4];
		cols[0] = new CHTabColModel("n_ordem", "Nº", true, true, true, CFLib.VLD_INT);
		cols[1] = new CHTabColModel("nome", "Designação", true, true, true, null);
		cols[2] = new CHTabColModel("concelho", "Concelho<br>(código)", true, true, true, null);
		cols[3] = new CHTabColModel("participa", "Participa<br>no projeto", true, true, true, null);
		init_dados(0);
		init_handler(P.getJTable_Estabs());
		P.getJTable_Estabs().addKeyListener(new TableKeyListener(this));
		// The width is read once, here, at construction.
		handler.width = P.getJScrollPane_Estabs().getWidth();
		handler.set_col_text(0, 0.10, "C");
		handler.set_col_text(1, 0.50, null);
		handler.set_col_text(2, 0.20, "C");
		handler.set_col_check(3, 0.15);
	}
}
